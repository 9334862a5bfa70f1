package org.apache.maven.shared.dependency.tree;

/** The dependency tree cannot be built. */
public class DependencyTreeBuilderException extends Exception {
    public DependencyTreeBuilderException(String message, Throwable cause) {
        super(message, cause);
    }
}
