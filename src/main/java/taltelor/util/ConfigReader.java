package taltelor.util;

import java.io.InputStream;
import java.util.Properties;

/**
 * Reads the properties of a config resource and hands them out by name.
 */
public class ConfigReader {

    /** The config resource of the TalteLor RMI service. */
    public static final String RMI_CONF = "taltelor.properties";

    private static Properties properties = new Properties();

    /**
     * Loads <code>resource</code> through <code>loader</code>; its properties
     * replace those read before.
     *
     * @exception Exception if the resource is missing or cannot be read
     */
    public static void readConfig(ClassLoader loader, String resource) throws Exception {
        InputStream in = loader.getResourceAsStream(resource);
        if (in == null) {
            throw new Exception("Config resource " + resource + " not found");
        }
        Properties read = new Properties();
        read.load(in);
        in.close();
        properties = read;
    }

    /**
     * @return the value of property <code>name</code>, or null if it is not set
     */
    public static String getProperty(String name) {
        return properties.getProperty(name);
    }
}
