package unnamed;

/**
 * @description 占位holder
 */
class EmptyHolder {
}
