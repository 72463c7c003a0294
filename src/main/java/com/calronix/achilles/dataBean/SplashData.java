package com.calronix.achilles.dataBean;

/**
 * Holds the bean types that Config's payload reuses.
 */
public class SplashData {

    public static class DataBean {

        public static class UpdateBean {
        }

        public static class SplashdataBean {
        }

        public static class CodewordBean {
        }

        public static class ColumndataBean {
        }

        public static class WakeupBean {
        }
    }
}
