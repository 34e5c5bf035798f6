/*
 * Immutable record of a dropped message, holding its sequence number and a DropReason. It is
 * assembled through MessageDropBuilder, whose build passes both values to the package-private
 * constructor. DropReason pairs each constant with the integer that ErrorCode.getCode reports.
 */
package app.model;

import v4.ErrorCode;

@SuppressWarnings("NullAway")
public final class MessageDrop {

    private final long sequence;
    private final MessageDrop.DropReason reason;
    private static final MessageDrop DEFAULT = MessageDrop.newBuilder().build();

    MessageDrop(long sequence, MessageDrop.DropReason reason) {
        this.sequence = sequence;
        this.reason = reason;
    }

    public static MessageDrop.MessageDropBuilder newBuilder() {
        return new MessageDrop.MessageDropBuilder();
    }

    public long getSequence() {
        return this.sequence;
    }

    public MessageDrop.DropReason getReason() {
        return this.reason;
    }

    public enum DropReason implements ErrorCode {
        /**
         * Codes run 0 to 6 in declaration order, but getCode returns the number given here rather
         * than the ordinal, so each code stays tied to its constant even if the list is reordered.
         */
        REASON_UNKNOWN(0), MESSAGE_TOO_OLD(1), CACHE_FULL(2), PAYLOAD_TOO_BIG(
            3), MAX_RETRIES_REACHED(4), INVALID_PAYLOD(5), SERVER_ERROR(6);

        private final int code;

        DropReason(int code) {
            this.code = code;
        }

        @Override
        public int getCode() {
            return this.code;
        }


    }

    public static final class MessageDropBuilder {

        /**
         * A skipped setter leaves sequence 0 and REASON_UNKNOWN (code 0), which is exactly what
         * DEFAULT holds.
         */
        private long sequence = 0L;
        private MessageDrop.DropReason reason =
            MessageDrop.DropReason.REASON_UNKNOWN;

        MessageDropBuilder() {
        }

        public MessageDrop build() {
            return new MessageDrop(sequence, reason);
        }

        public MessageDrop.MessageDropBuilder setSequence(long sequence) {
            this.sequence = sequence;
            return this;
        }

        public MessageDrop.MessageDropBuilder setReason(
            MessageDrop.DropReason reason) {
            this.reason = reason;
            return this;
        }
    }
}
