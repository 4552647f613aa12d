import com.talririo.lovehouse.R;

/** Names a few of the app's resources, as its code does, and prints the ids that aapt gave them. */
public class ShowIds {
    public static void main(String[] args) {
        System.out.printf("R.layout.activity_main  = 0x%08x%n", R.layout.activity_main);
        System.out.printf("R.string.app_name       = 0x%08x%n", R.string.app_name);
        System.out.printf("R.id.action_settings    = 0x%08x%n", R.id.action_settings);
    }
}
