/*
 * Generates target/R.java by running aapt on the manifest and resources, then checks that every
 * public field of each public nested class of the compiled R appears in it with the same value.
 */
package com.synovo.app;

import static org.junit.Assert.*;

import java.nio.file.Files;
import java.nio.file.Path;
import org.junit.Test;

public class RTest {

  @Test
  public void idsAreAaptIds() throws Exception {
    // The test fails unless aapt exits with status 0.
    assertEquals(0, new ProcessBuilder("aapt", "package", "-M", "src/main/AndroidManifest.xml",
        "-S", "src/main/res", "-J", "target").inheritIO().start().waitFor());
    var made = Files.readString(Path.of("target/R.java"));
    for (var type : R.class.getClasses()) {
      for (var field : type.getFields()) {
        // A field named x with value 255 must appear as " x=0x000000ff;".
        assertTrue(field.getName(),
            made.contains(String.format(" %s=0x%08x;", field.getName(), field.getInt(null))));
      }
    }
  }
}
