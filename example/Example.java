import id.ontime.customer.R;

/** A caller of the resource table: names resources through R and prints their IDs. */
public class Example {
    public static void main(String[] args) {
        print("R.layout.activity_main", R.layout.activity_main);
        print("R.string.app_name", R.string.app_name);
        print("R.color.colorPrimary", R.color.colorPrimary);
    }

    private static void print(String name, int id) {
        System.out.printf("%s = 0x%08x%n", name, id);
    }
}
