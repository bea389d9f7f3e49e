// Tests the stand-in for the app's server (a local replacement, not the real one): password log-in as the app sends it.
package stubserver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.spec.X509EncodedKeySpec;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.Map;
import javax.crypto.Cipher;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * Each test starts its own server on port 0, so the system picks a free port, which login() reads
 * back from server.port().
 */
public class StubServerLoginTest {
    private StubServer server;

    @Before
    public void start() {
        server = StubServer.start(0);
    }

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void passwordLogin() throws Exception {
        // The demo account with the right password gets code 200 and a non-empty authorization,
        // along with its id, mobile and account status.
        JsonObject ok = login("demo", "Passw0rd!");
        assertEquals(200, ok.get("code").getAsInt());
        JsonObject data = ok.getAsJsonObject("data");
        assertFalse(data.get("authorization").getAsString().isEmpty());
        assertEquals("10001", data.get("userId").getAsString());
        assertEquals("13800000001", data.get("mobile").getAsString());
        assertEquals("2", data.get("accountStatus").getAsString());

        JsonObject wrong = login("demo", "wrong-password");
        int code = wrong.get("code").getAsInt();
        // Any code other than 200 and -406 counts as the expected failure.
        assertTrue("an error code, not success", code != 200 && code != -406);
        assertFalse(wrong.get("message").getAsString().isEmpty());
        // A failed login carries a message and no data object.
        assertFalse(wrong.has("data"));
    }

    /** ApiServiceMain.main_login: @FormUrlEncoded @POST, its @Field names in order, password RSA-encrypted like LoginViewModel. */
    private JsonObject login(String userName, String password) throws Exception {
        // A LinkedHashMap keeps the put order, which is the order the form body lists the fields
        // in.
        Map<String, String> fields = new LinkedHashMap<>();
        fields.put("type", "1");
        fields.put("deviceCaptcha", "");
        fields.put("userName", userName);
        fields.put("password", encrypt(password));
        // The fields this login type does not use are still sent, each as an empty value.
        for (String empty : new String[]{"mobile", "captcha", "refreshToken", "openid", "carrier", "carrierToken"}) fields.put(empty, "");
        fields.put("bizOrgType", "1");
        fields.put("bizOrgCode", "RG000001");
        StringBuilder form = new StringBuilder();
        for (Map.Entry<String, String> f : fields.entrySet())
            form.append(form.length() == 0 ? "" : "&").append(f.getKey()).append('=').append(URLEncoder.encode(f.getValue(), StandardCharsets.UTF_8));

        URL url = new URL("http://127.0.0.1:" + server.port() + "/customer-service/external/v2/member/login");
        HttpURLConnection c = (HttpURLConnection) url.openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        // An empty bearer header is sent, since no token exists before login.
        c.setRequestProperty("Authorization", "Bearer ");
        try (OutputStream out = c.getOutputStream()) {
            out.write(form.toString().getBytes(StandardCharsets.UTF_8));
        }
        // The server answers HTTP 200 even for a rejected password; the outcome is in the JSON
        // code.
        assertEquals(200, c.getResponseCode());
        try {
            return JsonParser.parseString(new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        } finally {
            // disconnect() runs even if reading or parsing the body throws.
            c.disconnect();
        }
    }

    /**
     * Encrypts the password with the server's X.509-encoded public key; PKCS#1 padding is
     * randomised, so the same password gives a different ciphertext on each call.
     */
    private static String encrypt(String password) throws Exception {
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.ENCRYPT_MODE, KeyFactory.getInstance("RSA")
                .generatePublic(new X509EncodedKeySpec(Base64.getDecoder().decode(StubServer.PUBLIC_KEY))));
        return Base64.getEncoder().encodeToString(cipher.doFinal(password.getBytes(StandardCharsets.UTF_8)));
    }
}
