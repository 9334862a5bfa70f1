// Stand-in for the build tool's artifact API: keeps the nearest version of each dependency.
package org.apache.maven.artifact.resolver;

import java.util.ArrayDeque;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Queue;
import java.util.Set;
import org.apache.maven.artifact.Artifact;
import org.apache.maven.artifact.metadata.ArtifactMetadataSource;
import org.apache.maven.artifact.repository.ArtifactRepository;

public class ArtifactCollector {
    /** Walking level by level, each artifact kept and the one that brought it in. */
    public Map<Artifact, Artifact> collect(Set<Artifact> artifacts, Artifact originatingArtifact,
            ArtifactRepository localRepository, ArtifactMetadataSource source) throws ArtifactResolutionException {
        Map<Artifact, Artifact> kept = new LinkedHashMap<>();
        Set<String> met = new HashSet<>();
        Queue<Artifact[]> queue = new ArrayDeque<>();
        artifacts.forEach(artifact -> queue.add(new Artifact[] {artifact, originatingArtifact}));
        while (!queue.isEmpty()) {
            Artifact[] next = queue.remove();
            if (met.add(next[0].getDependencyConflictId())) {
                kept.put(next[0], next[1]);
                for (Artifact dependency : source.retrieve(next[0], localRepository)) {
                    queue.add(new Artifact[] {dependency, next[0]});
                }
            }
        }
        return kept;
    }
}
