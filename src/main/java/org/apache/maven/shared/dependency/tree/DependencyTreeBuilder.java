package org.apache.maven.shared.dependency.tree;

import org.apache.maven.artifact.factory.ArtifactFactory;
import org.apache.maven.artifact.metadata.ArtifactMetadataSource;
import org.apache.maven.artifact.repository.ArtifactRepository;
import org.apache.maven.artifact.resolver.ArtifactCollector;
import org.apache.maven.project.MavenProject;

/**
 * A component to build a dependency tree.
 * 
 */
public interface DependencyTreeBuilder {
    /**
     * The fully qualified interface name, used as the component lookup key.
     */
    public static final String ROLE =
        DependencyTreeBuilder.class.getName();

    /**
     * Build the project dependency tree.
     * 
     * @param project                the project
     * @param localRepository        the local artifact repository
     * @param artifactFactory        the artifact factory used to create artifacts
     * @param artifactMetadataSource the metadata source for the aritfacts
     * @param artifactCollector      artifact collector used to collect/resolve conflict artifacts.
     * @return DependencyTree instance representing the dependency tree.
     * @throws DependencyTreeBuilderException if an error occurs building the dependency tree
     */
    DependencyTree buildDependencyTree(MavenProject project,
               ArtifactRepository localRepository,
               ArtifactFactory artifactFactory,
               ArtifactMetadataSource artifactMetadataSource,
               ArtifactCollector artifactCollector )
       throws DependencyTreeBuilderException;
}
