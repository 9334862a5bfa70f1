// Stand-in for the build tool's artifact API: declared dependencies, held in memory.
package org.apache.maven.artifact.metadata;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.apache.maven.artifact.Artifact;
import org.apache.maven.artifact.repository.ArtifactRepository;
import org.apache.maven.artifact.resolver.ArtifactResolutionException;

public class ArtifactMetadataSource {
    private final Map<String, List<Artifact>> dependencies = new HashMap<>();

    public void addDependencies(Artifact artifact, Artifact... dependencies) {
        this.dependencies.put(artifact.getId(), List.of(dependencies));
    }

    public List<Artifact> retrieve(Artifact artifact, ArtifactRepository localRepository)
            throws ArtifactResolutionException {
        // Answers only from addDependencies, keyed by id; the real source reads repository
        // metadata instead.
        List<Artifact> found = dependencies.get(artifact.getId());
        if (found == null) {
            throw new ArtifactResolutionException("No metadata for " + artifact.getId());
        }
        return found;
    }
}
