package com.galvalin.policy.server;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import static org.junit.Assert.assertEquals;

public class ScanRoutesTest {
    private PolicyServer server;
    private String token;

    @Before
    public void start() throws IOException {
        server = PolicyServer.start(0);
        token = server.store().login(server.store().newUser("扫描员")).token;
    }

    @After
    public void stop() {
        server.stop();
    }

    /** A photo of a paper policy as the app uploads it (JPEG), carrying [text] the way Scans.read reads it. */
    private static byte[] photo(String text) throws IOException {
        byte[] utf8 = text.getBytes(StandardCharsets.UTF_8);
        byte[] data = new byte[utf8.length + 2];
        data[0] = (byte) (utf8.length >> 8);
        data[1] = (byte) utf8.length;
        System.arraycopy(utf8, 0, data, 2, utf8.length);
        int cell = 12;
        int rows = (data.length * 8 + Scans.CELLS - 1) / Scans.CELLS;
        BufferedImage image = new BufferedImage(Scans.CELLS * cell, rows * cell + cell, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, image.getWidth(), image.getHeight());
        g.setColor(Color.BLACK);
        for (int i = 0; i < data.length * 8; i++) {
            if ((data[i / 8] & (0x80 >> (i % 8))) != 0) g.fillRect((i % Scans.CELLS) * cell, (i / Scans.CELLS) * cell, cell, cell);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "jpg", out);
        return out.toByteArray();
    }

    private JsonObject send(String path, String contentType, byte[] body) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
        c.setRequestMethod("POST");
        c.setRequestProperty("token", token);
        c.setRequestProperty("Content-Type", contentType);
        c.setDoOutput(true);
        try (OutputStream out = c.getOutputStream()) {
            out.write(body);
        }
        try (InputStream in = c.getInputStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }

    private String upload(byte[] photo) throws IOException {
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        body.write(("--b\r\nContent-Disposition: form-data; name=\"img\"; filename=\"policy_ocr_pic.jpg\"\r\n"
                + "Content-Type: application/octet-stream\r\n\r\n").getBytes(StandardCharsets.UTF_8));
        body.write(photo);
        body.write("\r\n--b--\r\n".getBytes(StandardCharsets.UTF_8));
        return send("api/bd/v4/parserImg/1", "multipart/form-data; boundary=b", body.toByteArray()).get("data").getAsString();
    }

    private JsonObject analyse(String companyId, JsonObject orcBean) throws IOException {
        return send("api/bd/scanAnalysis/" + companyId, "application/json; charset=UTF-8",
                orcBean.toString().getBytes(StandardCharsets.UTF_8));
    }

    private JsonObject orcBean(String ocrId) {
        JsonObject o = new JsonObject();
        o.addProperty("ocrId", ocrId);
        return o;
    }

    @Test
    public void aPhotoReadsAsTheFieldsItCarriesAndARescanAddsToTheResultSoFar() throws IOException {
        String first = upload(photo("保单号：P2024001\n投保人：李娜\n投保人性别：女\n险种：安康重疾,500000,3200,重疾险,20年,终身\n"));
        JsonObject data = analyse("1", orcBean(first)).getAsJsonObject("data");
        assertEquals(4, data.get("analysisCount").getAsInt());
        JsonObject base = data.getAsJsonObject("bdBaseInfoParam");
        assertEquals("P2024001", base.get("bdNo").getAsString());
        assertEquals("李娜", base.get("tbName").getAsString());
        assertEquals("中国人寿", base.get("companyName").getAsString());
        assertEquals("3200.00", base.get("totalPremium").getAsString());
        assertEquals("2", base.get("tbGender").getAsString());
        JsonObject product = data.getAsJsonArray("bdProductParams").get(0).getAsJsonObject();
        assertEquals("安康重疾 重疾险 20年 终身", product.get("name").getAsString() + " " + product.get("productTypeName").getAsString()
                + " " + product.get("paymentYearsName").getAsString() + " " + product.get("insuredYears").getAsString());

        JsonObject rescan = orcBean(upload(photo("被保险人：王小明\n")));
        rescan.add("bdInfoParam", data);
        JsonObject merged = analyse("1", rescan).getAsJsonObject("data");
        assertEquals(1, merged.get("analysisCount").getAsInt());
        assertEquals("P2024001", merged.getAsJsonObject("bdBaseInfoParam").get("bdNo").getAsString());
        assertEquals("王小明", merged.getAsJsonObject("bdBaseInfoParam").get("bbName").getAsString());
    }

    @Test
    public void aPhotoCarryingNothingReadsNoField() throws IOException {
        BufferedImage blank = new BufferedImage(640, 480, BufferedImage.TYPE_INT_RGB);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(blank, "jpg", out);
        JsonObject rsp = analyse("1", orcBean(upload(out.toByteArray())));
        assertEquals(200, rsp.get("code").getAsInt());
        assertEquals(0, rsp.getAsJsonObject("data").get("analysisCount").getAsInt());
    }

    @Test
    public void anInsurerThatCannotBeScannedAsksWhichInsurerItIs() throws IOException {
        String id = upload(photo("保单号：P2024002\n"));
        JsonObject rsp = analyse("7", orcBean(id));
        assertEquals(113, rsp.get("code").getAsInt());
        assertEquals("中国人寿", rsp.getAsJsonArray("data").get(0).getAsJsonObject().get("companyName").getAsString());

        JsonObject chosen = orcBean(id);
        chosen.addProperty("scanCompanyId", "2");
        assertEquals("中国平安", analyse("7", chosen).getAsJsonObject("data").getAsJsonObject("bdBaseInfoParam")
                .get("companyName").getAsString());
    }

    @Test
    public void feedbackIsKeptOnlyWithItsText() throws IOException {
        byte[] empty = "{\"phone\":\"13900001111\",\"remark\":\" \",\"imgs\":\"\",\"type\":2}".getBytes(StandardCharsets.UTF_8);
        JsonObject rsp = send("api/feedback/save", "application/json; charset=UTF-8", empty);
        assertEquals("请输入你的意见和建议", rsp.get("errorMsg").getAsString());
        byte[] said = "{\"phone\":\"13900001111\",\"remark\":\"车险保单识别不出\",\"imgs\":\"\",\"type\":2}".getBytes(StandardCharsets.UTF_8);
        assertEquals(200, send("api/feedback/save", "application/json; charset=UTF-8", said).get("code").getAsInt());
        assertEquals("车险保单识别不出", server.store().scans.feedbacks.get(0).get("remark"));
    }
}
