// Stand-in for the build tool's artifact API: an artifact or its metadata cannot be had.
package org.apache.maven.artifact.resolver;

public class ArtifactResolutionException extends Exception {
    public ArtifactResolutionException(String message) {
        super(message);
    }
}
