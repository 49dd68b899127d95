package app.route4

import app.geometry.GeometryData
import spatial.BoundingHierarchy
import spatial.TreeNode
import app.util.ContextTag
import java.util.ArrayList

class RouteGeometry(executor: ContextTag, list: ArrayList<Any>) {
  val geometry: GeometryData = GeometryData(executor, list)

  /** The bounding volume hierarchy over the route's points. */
  val hierarchy: BoundingHierarchy
    get() = geometry.hierarchy

  /** Top node of [hierarchy]; null for a route without segments. */
  val root: TreeNode?
    get() = geometry.hierarchy.root

  /** [hierarchy] as the spatial tree route snapping queries (a field for Java callers). */
  @JvmField
  val tree: spatial.SpatialTree = geometry.hierarchy

  /**
   * Equal only for the exact class with equal geometry. A subclass instance is never equal.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other == null) {
      return false
    }
    if (RouteGeometry::class.java != other.javaClass) {
      return false
    }
    val typed = other as RouteGeometry
    if (this.geometry != typed.geometry) {
      return false
    }
    return true
  }

  /**
   * Matches equals, which compares only geometry.
   */
  override fun hashCode(): Int {
    val geo = this.geometry
    return geo.hashCode()
  }
}
