/*
 * Runnable that ends the VM with status 0; ExitHelper posts it to the main thread.
 */
package com.zenbevio.hb;

final class ExitRunnable implements Runnable
{
    public ExitRunnable() {}
    public void run() { System.exit(0); }

}
