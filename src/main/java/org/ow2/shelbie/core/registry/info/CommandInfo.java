/*
 * Identifies a command by its scope and its name within that scope.
 */
package org.ow2.shelbie.core.registry.info;

public interface CommandInfo {
    String getScope();

    String getName();
}
