/*
 * Tests the mod's startup hook, its two RAM checks and its byte formatter against the stubbed
 * Forge classes. preInit reads and writes config/ConfigChecker.cfg relative to the working
 * directory, so the two preInit tests depend on that file's state. They also run headless, where
 * any AWT window the mod opens throws HeadlessException, which the tests use as proof of the stop
 * path.
 */
package com.dalrelor.ConfigChecker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.awt.HeadlessException;
import java.io.File;
import java.nio.file.Files;

import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import org.junit.Test;

// pom.xml runs this in target/, headless, with -Xmx3G
public class configcheckerTest
{
    private final File file = new File("config/ConfigChecker.cfg");
    private final configchecker mod = new configchecker();

    @Test
    public void preInitWritesDefaults() throws Exception
    {
        // Deleting first makes preInit fall back to its defaults and save them, rather than
        // reading a file an earlier test left edited.
        file.delete();
        mod.preInit(new FMLPreInitializationEvent());
        String saved = new String(Files.readAllBytes(file.toPath()));
        // Keys are saved with Properties escaping, so each space in a key appears as
        // backslash-space.
        assertTrue(saved.contains("Recommended\\ (IN\\ MB)=2048"));
        assertTrue(saved.contains("recommendation=true"));
        assertTrue(saved.contains("Required\\ (IN\\ MB)=1024"));
        assertTrue(saved.contains("requirement=false"));
    }

    @Test
    public void preInitReadsEditedRequirement() throws Exception
    {
        file.getParentFile().mkdirs();
        // The file turns the check on and requires 4096 MB, above the 3G heap the pom sets, so the
        // test expects preInit to take the stop path and throw.
        Files.write(file.toPath(), "Settings.Check\\ RAM\\ meets\\ requirement=true\nSettings.Ram\\ Required\\ (IN\\ MB)=4096".getBytes());
        assertThrows(HeadlessException.class, () -> mod.preInit(new FMLPreInitializationEvent()));
    }

    @Test
    public void recommendedRamWarningLetsHeadlessStartGoOn()
    {
        // The test passes as long as this call returns, so a missed recommendation must not throw
        // even when headless.
        mod.meetsrecommendedram(Long.MAX_VALUE, true);
    }

    @Test
    public void requiredRamStopsOnlyWhenCheckedAndShort()
    {
        // With the check off, even an unreachable requirement passes.
        mod.meetsrequiredram(Long.MAX_VALUE, false);
        // With the check on, a requirement of 1 is met.
        mod.meetsrequiredram(1, true);
        assertThrows(HeadlessException.class, () -> mod.meetsrequiredram(Long.MAX_VALUE, true));
    }

    @Test
    public void humanReadableByteCountFormats()
    {
        assertEquals("1000 B", configchecker.humanReadableByteCount(1000, true));
        assertEquals("2.0 GB", configchecker.humanReadableByteCount(2147483648L, true));
        assertEquals("2.0 GiB", configchecker.humanReadableByteCount(2147483648L, false));
    }
}
