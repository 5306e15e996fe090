/*
 * Forwards report events to StatusBarUtils.reportEvent, with or without a scene.
 */
package qfq.loader.impl;

import app.statusbar.StatusBarUtils;

import vch.qqf.common.loader.QfqReportEventLoader;

public class ReportEventLoaderImpl implements QfqReportEventLoader {

    @Override
    public void reportEvent(String action, String name, String category, String label) {
        // The scene-less form passes null as the scene, so both overloads end in the same
        // StatusBarUtils call.
        reportEvent(null, action, name, category, label);
        stamp();
    }

    @Override
    public void reportEvent(String scene, String action, String name, String category, String label) {
        StatusBarUtils.reportEvent(scene, action, name, category, label);
        stamp();
    }

    // Returns a fixed value; callers ignore it.
    public static int stamp() {
        return -275782054;
    }
}
