// Stand-in for the app's server (not available): the pictures of paper policies uploaded for recognition,
// how their text is read, and the feedback sent about it (area F).
package com.galvalin.policy.server;

import javax.imageio.ImageIO;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class Scans {
    /** An uploaded picture (parserImg); its id is the ocrId scanAnalysis is asked about. */
    static final class Picture {
        String id;
        String userId;
        byte[] content;
    }

    /** Cells a row in the grid a picture carries its text in. */
    public static final int CELLS = 32;

    final Map<String, Picture> pictures = new LinkedHashMap<>();
    public final List<Map<String, Object>> feedbacks = new ArrayList<>();
    private int nextId = 1;

    synchronized Picture add(String userId, byte[] content) {
        Picture p = new Picture();
        p.id = "ocr" + nextId++;
        p.userId = userId;
        p.content = content;
        pictures.put(p.id, p);
        return p;
    }

    /**
     * The recognition stand-in: no served package reads a paper policy, so a picture is read by a plain
     * scheme. It is a grid of square cells, CELLS a row, row after row, each dark cell a 1 bit, most
     * significant bit first: two bytes of length, then that many bytes of UTF-8 text. The text is lines of
     * "label：value". A picture that is not an image or carries no such text reads as no lines.
     */
    static List<String[]> read(byte[] content) throws IOException {
        List<String[]> lines = new ArrayList<>();
        BufferedImage image = ImageIO.read(new ByteArrayInputStream(content));
        if (image == null || image.getWidth() < CELLS) return lines;
        int cell = image.getWidth() / CELLS;
        byte[] bytes = new byte[CELLS * (image.getHeight() / cell) / 8];
        for (int i = 0; i < bytes.length * 8; i++) {
            int rgb = image.getRGB((i % CELLS) * cell + cell / 2, (i / CELLS) * cell + cell / 2);
            int light = ((rgb >> 16 & 0xFF) + (rgb >> 8 & 0xFF) + (rgb & 0xFF)) / 3;
            if (light < 128) bytes[i / 8] |= (byte) (0x80 >> (i % 8));
        }
        int length = bytes.length < 2 ? 0 : (bytes[0] & 0xFF) << 8 | bytes[1] & 0xFF;
        if (length == 0 || length > bytes.length - 2) return lines;
        for (String line : new String(bytes, 2, length, StandardCharsets.UTF_8).split("\n")) {
            String[] kv = line.split("[：:]", 2);
            if (kv.length == 2 && !kv[1].trim().isEmpty()) lines.add(new String[]{kv[0].trim(), kv[1].trim()});
        }
        return lines;
    }
}
