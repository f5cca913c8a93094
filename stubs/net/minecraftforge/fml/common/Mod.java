// Stand-in for Forge's Mod annotation, which is not served here
package net.minecraftforge.fml.common;

/**
 * Unlike Forge's annotation, this one declares no runtime retention.
 */
public @interface Mod
{
    String modid();
    String name();
    String version();
    String acceptedMinecraftVersions();

    @interface EventHandler
    {
    }
}
