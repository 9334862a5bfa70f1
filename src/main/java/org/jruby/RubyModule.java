package org.jruby;

import java.util.HashMap;
import java.util.Map;
import org.jruby.internal.runtime.methods.JavaMethod;

/** A Ruby class: its name and its method table. */
public class RubyModule {
    private final String name;
    private final Map<String, JavaMethod> methods = new HashMap<>();

    public RubyModule(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void addMethod(String name, JavaMethod method) {
        methods.put(name, method);
    }

    /** Null when no method is bound under that name. */
    public JavaMethod searchMethod(String name) {
        return methods.get(name);
    }
}
