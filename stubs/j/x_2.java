// Stand-in for an androidx.appcompat widget that receives content.
package j;

public interface x_2 {
}
