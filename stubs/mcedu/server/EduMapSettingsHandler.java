// Stand-in for MinecraftEdu's world settings (optional host mod).
package mcedu.server;

public class EduMapSettingsHandler {
    public boolean worldStudentBuildDisabled;
    public boolean gameStudentsMuted;

    public boolean getWorldStudentBuildDisabled() {
        return worldStudentBuildDisabled;
    }

    public boolean getGameStudentsMuted() {
        return gameStudentsMuted;
    }
}
