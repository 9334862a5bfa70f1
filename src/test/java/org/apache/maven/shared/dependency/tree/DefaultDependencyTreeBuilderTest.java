/*
 * Builds dependency trees for project g:app:1 and compares their printed forms. The checks cover
 * which version of a shared artifact is kept, and that an artifact without registered dependencies
 * makes the build fail.
 */
package org.apache.maven.shared.dependency.tree;

import static org.junit.Assert.*;

import java.util.LinkedHashSet;
import java.util.List;
import org.apache.maven.artifact.Artifact;
import org.apache.maven.artifact.factory.ArtifactFactory;
import org.apache.maven.artifact.metadata.ArtifactMetadataSource;
import org.apache.maven.artifact.resolver.ArtifactCollector;
import org.apache.maven.project.MavenProject;
import org.junit.Test;

public class DefaultDependencyTreeBuilderTest {
    private final ArtifactFactory factory = new ArtifactFactory();
    private final ArtifactMetadataSource source = new ArtifactMetadataSource();

    private Artifact artifact(String artifactIdAndVersion, Artifact... dependencies) {
        // The first char is the artifactId and the rest is the version, so "c2" makes g:c:2; its
        // dependencies are registered with the metadata source.
        Artifact artifact = factory.createArtifact("g", artifactIdAndVersion.substring(0, 1),
                artifactIdAndVersion.substring(1));
        source.addDependencies(artifact, dependencies);
        return artifact;
    }

    private String build(Artifact... dependencies) throws DependencyTreeBuilderException {
        // LinkedHashSet keeps the direct dependencies in the order given.
        MavenProject project = new MavenProject("g", "app", "1", new LinkedHashSet<>(List.of(dependencies)));
        return print(new DefaultDependencyTreeBuilder().buildDependencyTree(project, null, factory, source,
                new ArtifactCollector()));
    }

    private static String print(DependencyTree tree) {
        // Prints an id followed by its children's prints in List form, e.g. g:a:1[g:c:1[]].
        return tree.getArtifact().getId() + tree.getChildren().stream().map(DefaultDependencyTreeBuilderTest::print)
                .toList();
    }

    @Test
    public void buildsTheTreeKeepingTheNearestVersionAndFailsWithoutMetadata() throws Exception {
        Artifact a = artifact("a1", artifact("c1")), b = artifact("b1", artifact("c2"), artifact("d1"));
        // c1 and c2 are both two levels down. c1, reached through a, the first dependency, is
        // kept, so b shows only d.
        assertEquals("g:app:1[g:a:1[g:c:1[]], g:b:1[g:d:1[]]]", build(a, b));
        Artifact p = artifact("p1", artifact("q1", artifact("c3")));
        // c3 sits three levels down under p and q, and c2 two levels down under b, so c2 is kept
        // and q has no children.
        assertEquals("g:app:1[g:p:1[g:q:1[]], g:b:1[g:c:2[], g:d:1[]]]", build(p, b));
        // x was never passed to source.addDependencies, unlike every artifact the helper makes.
        assertThrows(DependencyTreeBuilderException.class, () -> build(factory.createArtifact("g", "x", "1")));
    }
}
