// Stand-in for the app framework's activity delegate, reduced to the settings that say where the
// engine comes from.
package embedding;

public final class ShellDelegate {
    public final Settings settings;

    public ShellDelegate(boolean engineFromHost) {
        settings = new Settings(engineFromHost);
    }

    public static final class Settings {
        public final boolean engineFromHost;

        Settings(boolean engineFromHost) {
            this.engineFromHost = engineFromHost;
        }
    }
}
