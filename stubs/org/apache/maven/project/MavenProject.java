// Stand-in for the build tool's project model.
package org.apache.maven.project;

import java.util.Set;
import org.apache.maven.artifact.Artifact;

public class MavenProject {
    private final String groupId;
    private final String artifactId;
    private final String version;
    private final Set<Artifact> dependencyArtifacts;

    /**
     * Takes coordinates and dependencies directly, whereas the real project reads them from its
     * Model.
     */
    public MavenProject(String groupId, String artifactId, String version, Set<Artifact> dependencyArtifacts) {
        this.groupId = groupId;
        this.artifactId = artifactId;
        this.version = version;
        this.dependencyArtifacts = dependencyArtifacts;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getArtifactId() {
        return artifactId;
    }

    public String getVersion() {
        return version;
    }

    public Set<Artifact> getDependencyArtifacts() {
        return dependencyArtifacts;
    }
}
