// Stand-in for the Mobile Ads SDK's LoadAdError: a code and a message.
package n1;

/**
 * Unlike LoadAdError, this stub offers no getCode or getMessage.
 */
public class k_2 {
    private final int code;
    private final String message;

    public k_2(int code, String message) {
        this.code = code;
        this.message = message;
    }

    @Override
    public String toString() {
        return "LoadAdError{code=" + code + ", message=" + message + "}";
    }
}
