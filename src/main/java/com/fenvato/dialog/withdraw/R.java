package com.fenvato.dialog.withdraw;

 public  final class R {
    private R() {
    }

    public final  static class layout {
        public final static int activity_withdraw_launcher = 0x7f090000;

        private layout() {
        }
    }
}
