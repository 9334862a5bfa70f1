/*
 * Builds the project's dependency tree from the collector's result, a map from each kept artifact
 * to the artifact that brought it in. The project artifact is the root, and trees gives each
 * artifact one node, made on first sight, under which its children are hung. A resolution failure
 * comes out as DependencyTreeBuilderException with the same message and cause.
 */
package org.apache.maven.shared.dependency.tree;

import java.util.HashMap;
import java.util.Map;
import org.apache.maven.artifact.Artifact;
import org.apache.maven.artifact.factory.ArtifactFactory;
import org.apache.maven.artifact.metadata.ArtifactMetadataSource;
import org.apache.maven.artifact.repository.ArtifactRepository;
import org.apache.maven.artifact.resolver.ArtifactCollector;
import org.apache.maven.artifact.resolver.ArtifactResolutionException;
import org.apache.maven.project.MavenProject;

/** Hangs each artifact the collector keeps under the one that brought it in. */
public class DefaultDependencyTreeBuilder implements DependencyTreeBuilder {
    public DependencyTree buildDependencyTree(MavenProject project, ArtifactRepository localRepository,
            ArtifactFactory artifactFactory, ArtifactMetadataSource artifactMetadataSource,
            ArtifactCollector artifactCollector) throws DependencyTreeBuilderException {
        Artifact projectArtifact = artifactFactory.createArtifact(project.getGroupId(), project.getArtifactId(),
                project.getVersion());
        // Artifact defines no equals or hashCode, so nodes are found by instance: the collector's
        // parent values must be these very objects, the root included.
        Map<Artifact, DependencyTree> trees = new HashMap<>();
        DependencyTree root = trees.computeIfAbsent(projectArtifact, DependencyTree::new);
        try {
            // trees.get(parent) needs the parent's node to exist already, so each parent must come
            // before its children in the map's iteration.
            artifactCollector.collect(project.getDependencyArtifacts(), projectArtifact, localRepository,
                    artifactMetadataSource).forEach((artifact, parent) ->
                    trees.get(parent).getChildren().add(trees.computeIfAbsent(artifact, DependencyTree::new)));
        } catch (ArtifactResolutionException e) {
            throw new DependencyTreeBuilderException(e.getMessage(), e);
        }
        return root;
    }
}
