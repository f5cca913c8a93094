// Stand-in for Forge's Property, which is not served here
package net.minecraftforge.common.config;

// A value that doesn't parse gives the default
public class Property
{
    private final String value;
    private final Object defaultValue;

    Property(String value, Object defaultValue)
    {
        this.value = value;
        this.defaultValue = defaultValue;
    }

    public long getLong()
    {
        try
        {
            return Long.parseLong(value);
        }
        catch (NumberFormatException e)
        {
            return ((Number) defaultValue).longValue();
        }
    }

    public boolean getBoolean()
    {
        return value.matches("(?i)true|false") ? Boolean.parseBoolean(value) : (Boolean) defaultValue;
    }
}
