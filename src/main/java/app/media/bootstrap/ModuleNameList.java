package app.media.bootstrap;

import java.util.HashSet;

/** Registered library module names, kept as a comma-separated list. */
public final class ModuleNameList {
  public static final HashSet<String> foundNames = new HashSet<>();
  public static String moduleList = "media3.common";

  public static synchronized void register(String name) {
    // add() returns false for a name already in the set, so repeated registration leaves
    // moduleList unchanged.
    if (foundNames.add(name)) {
      moduleList = moduleList + ", " + name;
    }
  }
}
