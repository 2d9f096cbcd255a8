// Stand-in for the panorama stitching native library (can't load on the JVM): joins the added
// pictures side by side at a common height and writes the result as PNG.
package com.module.stitching;

import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import javax.imageio.ImageIO;

public class JniStitchingHandler {
    private static final Map<Long, List<String>> jobs = new HashMap<>();
    private static long next = 1;

    public static synchronized long stitch_create() {
        jobs.put(next, new ArrayList<>());
        return next++;
    }

    public static synchronized int stitch_add_pic(long handle, String path) {
        List<String> job = jobs.get(handle);
        if (job == null) return -1;
        job.add(path);
        return 0;
    }

    public static int stitch_proc(long handle, String outPath) {
        List<String> paths;
        synchronized (JniStitchingHandler.class) {
            paths = jobs.get(handle);
        }
        if (paths == null) return -1;
        System.setProperty("java.awt.headless", "true");
        try {
            List<BufferedImage> pics = new ArrayList<>();
            int h = Integer.MAX_VALUE;
            for (String p : paths) {
                BufferedImage img = ImageIO.read(new File(p));
                if (img == null) continue;
                pics.add(img);
                h = Math.min(h, img.getHeight());
            }
            if (pics.isEmpty()) return -2;
            int w = 0;
            for (BufferedImage img : pics) w += img.getWidth() * h / img.getHeight();
            BufferedImage out = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
            Graphics2D g = out.createGraphics();
            int x = 0;
            for (BufferedImage img : pics) {
                int iw = img.getWidth() * h / img.getHeight();
                g.drawImage(img, x, 0, iw, h, null);
                x += iw;
            }
            g.dispose();
            File f = new File(outPath);
            if (f.getParentFile() != null) f.getParentFile().mkdirs();
            return ImageIO.write(out, "png", f) ? 0 : -3;
        } catch (Exception e) {
            return -4;
        }
    }

    public static synchronized int stitch_release(long handle) {
        return jobs.remove(handle) == null ? -1 : 0;
    }
}
