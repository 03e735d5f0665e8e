/*
 * Abstract class that adopts ElementModel without implementing any of its methods.
 */
package lang.model;

public abstract class DeclarationBase implements ElementModel {
}
