/*
 * Declares PreviewStubD, an empty class with no fields or methods.
 */
package app.device.mapper.param

class PreviewStubD
