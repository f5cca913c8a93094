// Stand-in for Forge's Configuration, which is not served here
package net.minecraftforge.common.config;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Properties;

public class Configuration
{
    private final File file;
    private final Properties values = new Properties();

    public Configuration(File file)
    {
        this.file = file;
    }

    public void load()
    {
        if (file.exists())
        {
            try (FileInputStream in = new FileInputStream(file))
            {
                // This reads java.util.Properties format, unlike Forge, which reads its own format
                // of category blocks.
                values.load(in);
            }
            catch (IOException e)
            {
                throw new RuntimeException(e);
            }
        }
    }

    public Property get(String category, String key, Object defaultValue)
    {
        String name = category + "." + key;
        values.putIfAbsent(name, String.valueOf(defaultValue));
        return new Property(values.getProperty(name), defaultValue);
    }

    public void save()
    {
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file))
        {
            values.store(out, null);
        }
        catch (IOException e)
        {
            throw new RuntimeException(e);
        }
    }
}
