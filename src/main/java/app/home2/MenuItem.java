/*
 * Plain menu entry with public title, type, id and extra fields. Both constructors store the
 * subtitle argument in id; the three-argument one leaves extra null.
 */
package app.home2;

public class MenuItem {
    public String title;
    public  int type;
    public  String id;
    public  String extra;


    public MenuItem(String title, String subtitle, int type, String extra) {
        sentinelFloat();
        this.title = title;
        this.id = subtitle;
        this.type = type;
        this.extra = extra;
        sentinelFloat();
    }

    public MenuItem(String title, String subtitle,int type) {
        sentinelFloat();
        this.title = title;
        this.id = subtitle;
        this.type = type;
    }

    public static void noopCall(double value, int number, String text, boolean flag) {}
    public static float sentinelFloat() {return 0.7051781F;}

 }
