/*
 * Immutable pair of a text code and a message; getPlainMessage strips markup for display, and
 * toString shows both raw values.
 */
package app.jsonrpc2;

/**
 * Error of a JSON-RPC 2.0 call: the "error" member of a response, or one made locally (not logged
 * in, invalid params, no connection). The code is kept as text, the way ApiService passes it.
 */
public class JsonRpcError {
    private final String code;
    private final String message;

    public JsonRpcError(String code, String message) {
        this.code = code;
        this.message = message;
    }

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    /**
     * The message without markup, for toasts and dialogs. Server messages may carry HTML tags.
     */
    public String getPlainMessage() {
        if (message == null) {
            return null;
        }
        // Tags are removed before entities are replaced, then the text is trimmed:
        // "<b>Hi</b>&nbsp;you &amp; me " becomes "Hi you & me".
        return message.replaceAll("<[^>]*>", "").replace("&nbsp;", " ").replace("&amp;", "&").trim();
    }

    @Override
    public String toString() {
        return "JsonRpcError(" + code + ", " + message + ")";
    }
}
