package com.dalrelor.ConfigChecker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.awt.HeadlessException;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.Reader;
import java.io.Writer;
import java.util.Properties;

import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import org.junit.Test;

// Runs in target/ with -Xmx3G and headless, so a dialog throws HeadlessException
public class configcheckerTest
{
    private final File file = new File("config/ConfigChecker.cfg");
    private final configchecker mod = new configchecker();

    @Test
    public void preInitWritesDefaults() throws Exception
    {
        file.delete();
        mod.preInit(new FMLPreInitializationEvent());
        Properties saved = new Properties();
        try (Reader in = new FileReader(file))
        {
            saved.load(in);
        }
        assertEquals("2048", saved.getProperty("Settings.Ram Recommended (IN MB)"));
        assertEquals("true", saved.getProperty("Settings.Check RAM meets recommendation"));
        assertEquals("1024", saved.getProperty("Settings.Ram Required (IN MB)"));
        assertEquals("false", saved.getProperty("Settings.Check RAM meets requirement"));
    }

    @Test
    public void preInitReadsEditedRequirement() throws Exception
    {
        file.getParentFile().mkdirs();
        Properties edited = new Properties();
        edited.setProperty("Settings.Check RAM meets requirement", "true");
        edited.setProperty("Settings.Ram Required (IN MB)", "4096");
        try (Writer out = new FileWriter(file))
        {
            edited.store(out, null);
        }
        assertThrows(HeadlessException.class, () -> mod.preInit(new FMLPreInitializationEvent()));
    }

    @Test
    public void recommendedRamWarnsOnlyWhenCheckedAndShort()
    {
        mod.meetsrecommendedram(Long.MAX_VALUE, false);
        mod.meetsrecommendedram(1, true);
        assertThrows(HeadlessException.class, () -> mod.meetsrecommendedram(Long.MAX_VALUE, true));
    }

    @Test
    public void requiredRamStopsOnlyWhenCheckedAndShort()
    {
        mod.meetsrequiredram(Long.MAX_VALUE, false);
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
