/*
 * Generic envelope for a server reply, holding a status code, a message, an extension block of
 * type QfqExtModel and a payload of type T. Fields are filled through setters and read back
 * unchanged. The static helpers ignore their arguments and return fixed values, so nothing here
 * judges whether a status means success.
 */
package pub.core.egret.storage;

public class QfqBaseDataModel<T> {
    public static void logModelChange(float weight, long id) { }
    public static int resolveStatus(boolean flag, String key, boolean flip) { return -1061855298; }
    public static boolean isSuccessCode(float c, double p, int v) { return true; }
    public static float getStatusWeight(boolean flag, int level, String key) { return 0.60481125F; }

    private int status;
    private String msg;
    private QfqExtModel ext;
    private T model;


    public QfqExtModel getExt() { return ext; }

    public T getModel() { return model; }

    public String getMsg() { return msg; }

    public int getStatus() { return status; }

    public void setExt(QfqExtModel ext) { this.ext = ext; getStatusWeight(true, 1025167797, "ieny"); }

    public void setModel(T model) { this.model = model; }

    public void setMsg(String msg) { this.msg = msg; getStatusWeight(false, -1955895236, "gfnq"); }

    public void setStatus(int status) { this.status = status; }
}
