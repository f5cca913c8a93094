package com.dalrelor.ConfigChecker;

import java.awt.GraphicsEnvironment;
import java.io.File;

import javax.swing.JOptionPane;

import net.minecraftforge.common.config.Configuration;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;

@Mod(modid = "concheckrmd", name = "Config Checker", version = "1.0", acceptedMinecraftVersions = "[1.12.2]")
public class configchecker
{
    @Mod.EventHandler
    public void preInit(FMLPreInitializationEvent event)
    {
        //Gives the location and name of the config file
        final Configuration config = new Configuration(new File("config/ConfigChecker.cfg"));
        // Loads the config file if it exists and creates it if it doesnt
        config.load();

        //Loading of all the actual values from the file
        final long RamRecommended = (config.get("Settings", "Ram Recommended (IN MB)", 2048).getLong()* 1024 * 1024);
        boolean checkRecommendedRAM = config.get("Settings", "Check RAM meets recommendation", true).getBoolean();

        // The MB value becomes bytes to match maxMemory(), e.g. 1024 MB gives 1073741824. This
        // check defaults to off, so a fresh config only warns.
        final long RamRequired = (config.get("Settings", "Ram Required (IN MB)", 1024).getLong()* 1024 * 1024);
        boolean checkRequiredRAM = config.get("Settings", "Check RAM meets requirement", false).getBoolean();

        // Saves the config file, including any newly added defaults
        config.save();

        // The required check runs first so that a failing setup closes the game before the softer
        // recommended-memory warning would appear.
        meetsrequiredram(RamRequired, checkRequiredRAM);
        meetsrecommendedram(RamRecommended, checkRecommendedRAM);
    }
    //Turns a byte count into a human-readable string.
    public static String humanReadableByteCount(long bytes, boolean si) {
        // Both branches give 1024, so si only changes the prefix letters.
        int unit = si ? 1024 : 1024;
        if (bytes < unit) return bytes + " B";
        // Since bytes is at least 1024 here, exp is at least 1 and charAt(exp-1) stays in range,
        // e.g. 2147483648 gives exp 3, so 'G' and "2.0 GB".
        int exp = (int) (Math.log(bytes) / Math.log(unit));
        String pre = (si ? "kMGTPE" : "KMGTPE").charAt(exp-1) + (si ? "" : "i");
        return String.format("%.1f %sB", bytes / Math.pow(unit, exp), pre);
    }

    public void meetsrecommendedram(long RamRecommended, boolean checkRecommendedRAM){
        if(checkRecommendedRAM && RamRecommended > Runtime.getRuntime().maxMemory() && !GraphicsEnvironment.isHeadless()) {
            JOptionPane.showMessageDialog(null, "You have " + humanReadableByteCount(Runtime.getRuntime().maxMemory(), true) + " of RAM set up for this modpack but the modpack author recommends at least " + humanReadableByteCount(RamRecommended, true) + ". You may have performance issues unless you change this.", "Memory Warning", JOptionPane.WARNING_MESSAGE);
        }
    }

    public void meetsrequiredram(long RamRequired, boolean checkRequiredRAM){
        if(checkRequiredRAM && RamRequired > Runtime.getRuntime().maxMemory()) {
            // The modal dialog blocks until it is closed, and
            // only then does the exit run.
            JOptionPane.showMessageDialog(null, "You have " + humanReadableByteCount(Runtime.getRuntime().maxMemory(), true) + " of RAM set up for this modpack but the modpack author claims at least " + humanReadableByteCount(RamRequired, true) + " is required for the modpack to run. The game will now close.", "Memory Error", JOptionPane.ERROR_MESSAGE);
            System.exit(0);
        }
    }
}
