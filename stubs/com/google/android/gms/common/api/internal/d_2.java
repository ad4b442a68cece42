// Stand-in for Play services' TaskApiCall and its builder: a remote call to run on a client.
package com.google.android.gms.common.api.internal;

import a4.i_2;

import q2.j_2;

public final class d_2 {
    private final j_2 call;

    private d_2(j_2 call) {
        this.call = call;
    }

    public static a_2 a() {
        return new a_2();
    }

    /** Runs the remote call on the client, completing the source. */
    public void run(Object client, i_2<?> source) {
        call.a(client, source);
    }

    public static final class a_2 {
        private j_2 call;

        public a_2 b(j_2 remoteCall) {
            this.call = remoteCall;
            return this;
        }

        /** The method key; only telemetry would read it. */
        public a_2 e(int methodKey) {
            return this;
        }

        /** The features the call needs; the stand-in services offer all of them. */
        public a_2 d(o2.d_2[] features) {
            return this;
        }

        /**
         * The flag is ignored.
         */
        public a_2 c(boolean autoResolveMissingFeatures) {
            return this;
        }

        /**
         * Builds even without a call, unlike the real builder, which then throws.
         */
        public d_2 a() {
            return new d_2(call);
        }
    }
}
