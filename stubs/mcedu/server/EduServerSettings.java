// Stand-in for MinecraftEdu's server settings (optional host mod).
package mcedu.server;

public class EduServerSettings {
    private static final EduServerSettings s = new EduServerSettings();

    public EduMapSettingsHandler settingsWorldHandler = new EduMapSettingsHandler();

    public static EduServerSettings getS() {
        return s;
    }
}
