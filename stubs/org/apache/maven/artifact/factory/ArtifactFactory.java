// Stand-in for the build tool's artifact API: makes artifacts.
package org.apache.maven.artifact.factory;

import org.apache.maven.artifact.Artifact;

public class ArtifactFactory {
    public Artifact createArtifact(String groupId, String artifactId, String version) {
        return new Artifact(groupId, artifactId, version);
    }
}
