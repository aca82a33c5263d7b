// Stand-in for Forge's FMLPreInitializationEvent (the host's loader).
package net.minecraftforge.fml.common.event;

import java.io.File;

public class FMLPreInitializationEvent {
    private final String modid;

    public FMLPreInitializationEvent(String modid) {
        this.modid = modid;
    }

    /**
     * Relative path; Forge uses the game's config folder.
     */
    public File getSuggestedConfigurationFile() {
        return new File("config", modid + ".cfg");
    }
}
