// Stand-in for the app's server (not available): the media files behind the URLs it hands out (ad images and
// covers, banner and strategy images, ad, banner and strategy videos) as plain placeholders.
package com.galvalin.policy.server;

import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;

final class MediaRoutes {
    private MediaRoutes() {
    }

    static void register(Router router, Store store) {
        // media/{name}.png: one solid colour; media/{name}.mp4: an empty one-second MP4 (no tracks)
        router.open("GET", "/media/{file}", call -> {
            String file = call.param("file");
            if (file.endsWith(".png")) return new Reply(200, "image/png", png());
            if (file.endsWith(".mp4")) return new Reply(200, "video/mp4", mp4());
            return Reply.html(404, "");
        });
    }

    private static byte[] png() throws IOException {
        BufferedImage image = new BufferedImage(160, 90, BufferedImage.TYPE_INT_RGB);
        java.awt.Graphics2D g = image.createGraphics();
        g.setColor(new Color(0x0B81F0));
        g.fillRect(0, 0, 160, 90);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    /** ftyp and a moov holding only its mvhd (timescale 1000, duration 1000). */
    private static byte[] mp4() {
        ByteBuffer b = ByteBuffer.allocate(24 + 116);
        b.putInt(24).put("ftypisom".getBytes()).putInt(0x200).put("isommp41".getBytes());
        b.putInt(116).put("moov".getBytes()).putInt(108).put("mvhd".getBytes()).putInt(0).putInt(0).putInt(0)
                .putInt(1000).putInt(1000).putInt(0x00010000).putShort((short) 0x0100).put(new byte[10]);
        int[] matrix = {0x00010000, 0, 0, 0, 0x00010000, 0, 0, 0, 0x40000000};
        for (int m : matrix) b.putInt(m);
        b.put(new byte[24]).putInt(1);
        return b.array();
    }
}
