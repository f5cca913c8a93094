// Stand-in for Forge's FMLPreInitializationEvent, which is not served here
package net.minecraftforge.fml.common.event;

/**
 * This event is empty, unlike Forge's, which offers the suggested config file, the mod log and the
 * config directory.
 */
public class FMLPreInitializationEvent
{
}
