// Stand-in for the app's server, which can't be had: the phone login paths (picture code, SMS code, login).
package stubserver;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.util.Locale;
import java.util.Map;
import javax.imageio.ImageIO;

/**
 * The paths of the phone login screens (LoginPhoneActivity, LoginCodeActivity; nothing in the app
 * opens them): common_api/imageCaptcha (ImageCaptchaApi → {captcha: the URL of a picture showing
 * a 4-digit code, served at captcha/N.png}), user/captcha (GetCodeApi: mobile, type,
 * image_captcha = a shown picture's code ({@link State#pictureCodes}), which it uses up; no SMS
 * leaves the stand-in, the code
 * is kept for {@link StubServer#lastSmsCode} and printed) and user/mobileLogin (LoginApi: mobile,
 * captcha → LoginApi.Bean; an unknown number is signed up, is_register 1).
 */
final class PhoneRoutes implements Routes {

    @Override
    public void register(StubServer server) {
        State st = server.state();

        server.route("common_api/imageCaptcha", false, req -> {
            String id = String.valueOf(st.nextId("captcha"));
            st.pictureCodes.put(id, String.format(Locale.ROOT, "%04d", st.random.nextInt(10_000)));
            return Map.of("captcha", server.baseUrl() + "captcha/" + id + ".png");
        });

        server.raw("captcha/", (req, ex) -> {
            String code;
            synchronized (st) {
                code = st.pictureCodes.get(req.path.replaceAll("^captcha/|\\.png$", ""));
            }
            if (code == null) {
                StubServer.send(ex, 404, "text/plain", new byte[0]);
            } else {
                StubServer.send(ex, 200, "image/png", picture(code));
            }
        });

        server.route("user/captcha", false, req -> {
            String phone = requirePhone(req);
            if (!st.pictureCodes.values().remove(req.str("image_captcha"))) {
                throw Reply.toast("The picture code is wrong, tap the picture for a new one");
            }
            String code = st.newEmailCode(phone, req.str("type"));
            System.out.println("stub-server: SMS code for " + phone + ": " + code);
            return null;
        });

        server.route("user/mobileLogin", false, req -> {
            String phone = requirePhone(req);
            st.checkEmailCode(phone, req.str("captcha"));
            st.useEmailCode(phone);
            User u = st.userByPhone(phone);
            boolean isNew = u == null;
            if (isNew) {
                u = st.createPhoneUser(phone);
            }
            return UserRoutes.loginBean(st, u, isNew);
        });
    }

    private static String requirePhone(Req req) {
        String phone = req.str("mobile").replace(" ", "");
        if (!phone.matches("\\d{11}")) {
            throw Reply.toast("Please enter a valid phone number");
        }
        return phone;
    }

    /** The code drawn as seven-segment digits, dark on light. */
    private static byte[] picture(String code) throws java.io.IOException {
        // Segments a–g of each digit: which are lit, and where (x, y, width, height on a 10×18 cell).
        int[] lit = {0x3F, 0x06, 0x5B, 0x4F, 0x66, 0x6D, 0x7D, 0x07, 0x7F, 0x6F};
        int[][] seg = {{2, 0, 6, 2}, {8, 2, 2, 6}, {8, 10, 2, 6}, {2, 16, 6, 2}, {0, 10, 2, 6}, {0, 2, 2, 6}, {2, 8, 6, 2}};
        int scale = 3;
        BufferedImage img = new BufferedImage((code.length() * 14 + 4) * scale, 26 * scale, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(new Color(0xF2F2F2));
        g.fillRect(0, 0, img.getWidth(), img.getHeight());
        g.setColor(new Color(0x222222));
        for (int i = 0; i < code.length(); i++) {
            int digit = code.charAt(i) - '0';
            for (int s = 0; s < 7; s++) {
                if ((lit[digit] >> s & 1) != 0) {
                    g.fillRect((4 + i * 14 + seg[s][0]) * scale, (4 + seg[s][1]) * scale, seg[s][2] * scale, seg[s][3] * scale);
                }
            }
        }
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }
}
