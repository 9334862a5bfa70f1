// Stand-in for the build tool's artifact API: the local repository, passed along.
package org.apache.maven.artifact.repository;

public class ArtifactRepository {
}
