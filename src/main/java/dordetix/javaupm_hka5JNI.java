/*
 * Declares the native functions that HKA5 forwards to, each taking the raw object pointer as its
 * first argument, and loads the native library once when the class is initialized.
 */
package dordetix;

public class javaupm_hka5JNI {
  public final static native long new_HKA5(long jarg1, int jarg2, int jarg3);
  public final static native void delete_HKA5(long jarg1);
  public final static native void HKA5_enable(long jarg1, HKA5 jarg1_, boolean jarg2);
  public final static native void HKA5_reset(long jarg1, HKA5 jarg1_);
  public final static native void HKA5_update(long jarg1, HKA5 jarg1_);
  public final static native long HKA5_getPM1(long jarg1, HKA5 jarg1_);
  public final static native long HKA5_getPM2_5(long jarg1, HKA5 jarg1_);
  public final static native long HKA5_getPM10(long jarg1, HKA5 jarg1_);

  static 
  {
    try 
    { 
      System.loadLibrary("javaupm_hka5");
    } 
    catch (UnsatisfiedLinkError e) 
    {
      System.err.println("Native code library failed to load. \n" + e);
      // A failed library load ends the whole process with exit status 1 instead of propagating the
      // error.
      System.exit(1);
    }
  }
}
