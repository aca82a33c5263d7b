/*
 * Detects the optional MinecraftEdu mod and reads its settings through reflection, so this code
 * runs whether or not that mod is present. Every public query first calls findMCEdu, which
 * resolves the mod's blocks, classes, methods and fields once and caches them in static fields.
 * Any that are absent stay null. The queries then fall back to defaults: building and speaking
 * count as allowed, and the creative tab is null when a lookup is missing or a call gives null.
 */
package dan200.computercraftedu.compat.edu;

import dan200.computercraft.shared.util.ReflectionUtil;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import net.minecraft.block.Block;
import net.minecraft.creativetab.CreativeTabs;

public final class MinecraftEdu {


    /**
     * Set only after every lookup in findMCEdu has run, so the search happens once and later calls
     * reuse the cached results.
     */
    private static boolean mcEduSearched;

    public static Block blockBuildAllow;
    public static Block blockBuildDisallow;
    public static Block blockBorder;

    private static Class eduServerSettings;
    private static Method eduServerSettings_getS;
    private static Field eduServerSettings_settingsWorldHandler;

    private static Class eduMapSettingsHandler;
    private static Method eduMapSettingsHandler_getWorldStudentBuildDisabled;
    private static Method eduMapSettingsHandler_getGameStudentsMuted;

    private static Class eduCreativeTabs;
    private static Field eduCreativeTabs_tabEduBlock;

    /**
     * The build-allow block's lookup is the only test for installation; the other lookups do not
     * affect this answer.
     */
    public static boolean isMinecraftEduInstalled() {
        findMCEdu();
        return blockBuildAllow != null;
    }

    public static boolean isStudentBuildingAllowed() {
        findMCEdu();
        if (eduServerSettings_getS != null) {
            // getS is invoked statically with no arguments to fetch a settings object. Its world
            // handler then receives the no-argument getter call.
            Object singleton = ReflectionUtil.safeInvoke(eduServerSettings_getS, null, new Object[0], Object.class);
            Object settingsWorldHandler = ReflectionUtil.safeGet(eduServerSettings_settingsWorldHandler, singleton, Object.class);

            Boolean worldStudentBuildDisabled = ReflectionUtil.safeInvoke(eduMapSettingsHandler_getWorldStudentBuildDisabled, settingsWorldHandler, new Object[0], Boolean.class);
            // The mod reports a disabled or muted flag, so the value is negated: true from the mod
            // yields false here. The speaking check below works the same way.
            if (worldStudentBuildDisabled != null) {
                return !worldStudentBuildDisabled;
            }
        }
        return true;
    }

    public static boolean isStudentSpeakingAllowed() {
        findMCEdu();
        if (eduServerSettings_getS != null) {
            Object singleton = ReflectionUtil.safeInvoke(eduServerSettings_getS, null, new Object[0], Object.class);
            Object settingsWorldHandler = ReflectionUtil.safeGet(eduServerSettings_settingsWorldHandler, singleton, Object.class);

            Boolean gameStudentsMuted = ReflectionUtil.safeInvoke(eduMapSettingsHandler_getGameStudentsMuted, settingsWorldHandler, new Object[0], Boolean.class);
            if (gameStudentsMuted != null) {
                return !gameStudentsMuted;
            }
        }
        return true;
    }

    public static CreativeTabs getCreativeTab() {
        findMCEdu();
        if (eduCreativeTabs_tabEduBlock != null) {
            // The tab field is static, hence the null target.
            return ReflectionUtil.safeGet(eduCreativeTabs_tabEduBlock, null, CreativeTabs.class);
        }
        return null;
    }

    private static void findMCEdu()
    {
        if (!mcEduSearched) {
            blockBuildAllow = Block.func_149684_b("mcedu:blockBuildAllow");
            blockBuildDisallow = Block.func_149684_b("mcedu:blockBuildDisallow");
            blockBorder = Block.func_149684_b("mcedu:blockBorder");

            // Each class lookup feeds the method and field lookups that follow it, which receive
            // whatever the class lookup returned.
            eduServerSettings = ReflectionUtil.getOptionalClass("mcedu.server.EduServerSettings");
            eduServerSettings_getS = ReflectionUtil.getOptionalMethod(eduServerSettings, "getS", new Class[0]);
            eduServerSettings_settingsWorldHandler = ReflectionUtil.getOptionalField(eduServerSettings, "settingsWorldHandler");

            eduMapSettingsHandler = ReflectionUtil.getOptionalClass("mcedu.server.EduMapSettingsHandler");
            eduMapSettingsHandler_getWorldStudentBuildDisabled = ReflectionUtil.getOptionalMethod(eduMapSettingsHandler, "getWorldStudentBuildDisabled", new Class[0]);
            eduMapSettingsHandler_getGameStudentsMuted = ReflectionUtil.getOptionalMethod(eduMapSettingsHandler, "getGameStudentsMuted", new Class[0]);

            eduCreativeTabs = ReflectionUtil.getOptionalClass("mcedu.forgemod.EduCreativeTabs");
            eduCreativeTabs_tabEduBlock = ReflectionUtil.getOptionalField(eduCreativeTabs, "tabEduBlock");

            mcEduSearched = true;
        }
    }
}
