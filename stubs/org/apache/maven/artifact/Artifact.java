// Stand-in for the build tool's artifact API: groupId, artifactId and version.
package org.apache.maven.artifact;

public class Artifact {
    private final String dependencyConflictId;
    private final String version;

    public Artifact(String groupId, String artifactId, String version) {
        this.dependencyConflictId = groupId + ":" + artifactId;
        this.version = version;
    }

    /** groupId:artifactId:version */
    public String getId() {
        return dependencyConflictId + ":" + version;
    }

    /** groupId:artifactId */
    public String getDependencyConflictId() {
        return dependencyConflictId;
    }
}
