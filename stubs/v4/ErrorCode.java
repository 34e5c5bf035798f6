// Stand-in for the readable error-code type (v4.ErrorCode), written from its caller (app/model/MessageDrop.java).
package v4;

/** A value that carries a numeric error code. */
public interface ErrorCode {

    int getCode();
}
