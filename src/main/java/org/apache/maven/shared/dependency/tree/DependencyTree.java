package org.apache.maven.shared.dependency.tree;

import java.util.ArrayList;
import java.util.List;
import org.apache.maven.artifact.Artifact;

/** An artifact and the trees of the dependencies it brings in. */
public class DependencyTree {
    private final Artifact artifact;
    private final List<DependencyTree> children = new ArrayList<>();

    public DependencyTree(Artifact artifact) {
        this.artifact = artifact;
    }

    public Artifact getArtifact() {
        return artifact;
    }

    public List<DependencyTree> getChildren() {
        return children;
    }
}
