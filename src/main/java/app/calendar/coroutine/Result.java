/*
 * Closed result type for calendar calls. The private constructor lets only the nested Success and
 * Failure classes extend it, so a consumer branches on exactly those two. Both are value classes
 * whose equality, hash and text depend only on their one wrapped field, and that field may be
 * null.
 */
package app.calendar.coroutine;

import java.util.Objects;

public abstract class Result<T> {
    private Result() {}

    /**
     * 返回接口
     */
    public static final class Success<T> extends Result<T> {
        private final T value;

        public Success(T value) {
            super();
            this.value = value;
        }

        public final T getValue() {
            return value;
        }

        @Override
        public boolean equals(Object o) {
            if (this != o) {
                if (o instanceof Success) {
                    Success<?> other = (Success<?>) o;
                    // Objects.equals lets two Success(null) values compare equal, and it also
                    // compares the payloads' own equals.
                    if (Objects.equals(value, other.value)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            T current = value;
            // A null value hashes to 0, which keeps hashCode consistent with equals treating two
            // nulls as equal.
            return current != null ? current.hashCode() : 0;
        }

        @Override
        public String toString() {
            return "Success(value=" + value + ")";
        }
    }

    /**
     * 接口异常返回
     */
    public static final class Failure<T> extends Result<T> {
        /**
         * This holds a message string rather than a Throwable, so no stack trace or exception type
         * is kept.
         */
        private final String exception;

        public Failure(String exception) {
            super();
            this.exception = exception;
        }

        public final String getException() {
            return exception;
        }

        @Override
        public boolean equals(Object o) {
            if (this != o) {
                if (o instanceof Failure) {
                    Failure other = (Failure) o;
                    if (Objects.equals(exception, other.exception)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            String current = exception;
            // As in Success, a null message hashes to 0, matching equals.
            return current != null ? current.hashCode() : 0;
        }

        @Override
        public String toString() {
            return "Failure(exception=" + exception + ")";
        }
    }
}
