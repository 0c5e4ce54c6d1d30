/*
 * Reports whether groups of classes can be loaded. Each static method calls Class.forName on a
 * fixed list of names returned by StringDecoder.decode. A method returns true only when every name
 * in its list loads. The first ClassNotFoundException prints its stack trace, skips the remaining
 * names and makes the result false. The methods share no state and may be called in any order.
 */
package unnamed;

import com.evronia.tikit.StringDecoder;

public class SdkClassChecker {

    public static boolean hasAdMobClasses(){
        // Starts true and is cleared only by the catch below.
        boolean result = true;
        try{
            // Class.forName also initializes each class it loads. Errors other than
            // ClassNotFoundException, such as ExceptionInInitializerError, are not caught and
            // reach the caller.
            Class.forName(StringDecoder.decode(""));
            Class.forName(StringDecoder.decode(""));
            Class.forName(StringDecoder.decode(""));
            Class.forName(StringDecoder.decode(""));
            Class.forName(StringDecoder.decode(""));
        }catch (ClassNotFoundException ex){
            ex.printStackTrace();
            result = false;
        }
        return result;
    }

    public static boolean hasShareSdkClasses(){
        boolean result = true;
        try{
            Class.forName(StringDecoder.decode(""));
            Class.forName(StringDecoder.decode(""));
            Class.forName(StringDecoder.decode(""));
            Class.forName(StringDecoder.decode(""));
            Class.forName(StringDecoder.decode(""));
        }catch (ClassNotFoundException ex){
            ex.printStackTrace();
            result = false;
        }
        return result;
    }

    public static boolean hasMoPubClasses(){
        boolean result = true;
        try{
            Class.forName(StringDecoder.decode(""));
            Class.forName(StringDecoder.decode(""));
            Class.forName(StringDecoder.decode(""));
            Class.forName(StringDecoder.decode(""));
        }catch (ClassNotFoundException ex){
            ex.printStackTrace();
            result = false;
        }
        return result;
    }

    public static boolean hasPushSdkClasses(){
        boolean result = true;
        try{
            // This method checks a single name, so its result depends on that class alone.
            Class.forName(StringDecoder.decode(""));
        }catch (ClassNotFoundException ex){
            ex.printStackTrace();
            result = false;
        }
        return result;
    }

    public static boolean hasAnalyticsClasses(){
        boolean result = true;
        try{
            Class.forName(StringDecoder.decode(""));
        }catch (ClassNotFoundException ex){
            ex.printStackTrace();
            result = false;
        }
        return result;
    }

    public static boolean hasUnityAdsClasses(){
        boolean result = true;
        try{
            Class.forName(StringDecoder.decode(""));
        }catch (ClassNotFoundException ex){
            ex.printStackTrace();
            result = false;
        }
        return result;
    }

    public static boolean hasLoginClasses(){
        boolean result = true;
        try{
            Class.forName(StringDecoder.decode(""));
        }catch (ClassNotFoundException ex){
            ex.printStackTrace();
            result = false;
        }
        return result;
    }

}
