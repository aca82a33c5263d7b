/*
 * Starts the MinecraftEdu stub mod and then this mod, and checks that MinecraftEdu detects the
 * host, reuses its block tab and reads its student settings. The settings object is a static
 * singleton, so the second test edits it and swaps its handler.
 */
package dan200.computercraftedu.compat.edu;

import static org.junit.Assert.*;

import dan200.computercraftedu.ComputerCraftEdu;

import mcedu.forgemod.EduCreativeTabs;
import mcedu.server.EduMapSettingsHandler;
import mcedu.server.EduServerSettings;

import net.minecraftforge.fml.common.Loader;

import org.junit.BeforeClass;
import org.junit.Test;

/** The mod started by the host after MinecraftEdu. */
public class MinecraftEduTest {

    @BeforeClass
    public static void start() throws Exception {
        Loader.load("mcedu.forgemod.EduMod", "dan200.computercraftedu.ComputerCraftEdu");
    }

    @Test
    public void permissionBlocksCarryTheEduTab() {
        assertTrue(MinecraftEdu.isMinecraftEduInstalled());
        // The tab is a public static field, so assertSame checks that the very same instance is
        // reused.
        assertSame(EduCreativeTabs.tabEduBlock, MinecraftEdu.getCreativeTab());
        assertSame(EduCreativeTabs.tabEduBlock, ComputerCraftEdu.Blocks.turtleBuildDisallow.func_149708_J());
    }

    @Test
    public void studentSettingsAreReadThroughReflection() {
        EduMapSettingsHandler settings = EduServerSettings.getS().settingsWorldHandler;
        assertTrue(MinecraftEdu.isStudentBuildingAllowed());
        assertTrue(MinecraftEdu.isStudentSpeakingAllowed());
        // The helpers are expected to read these fields on each call, so flipping them changes the
        // answers at once.
        settings.worldStudentBuildDisabled = true;
        settings.gameStudentsMuted = true;
        assertFalse(MinecraftEdu.isStudentBuildingAllowed());
        assertFalse(MinecraftEdu.isStudentSpeakingAllowed());
        // Without a settings handler the answers fall back to allowed.
        EduServerSettings.getS().settingsWorldHandler = null;
        assertTrue(MinecraftEdu.isStudentBuildingAllowed());
        assertTrue(MinecraftEdu.isStudentSpeakingAllowed());
        EduServerSettings.getS().settingsWorldHandler = settings;
    }
}
