/*
 * Two suspend helpers, each handing a single call to a member of the controller.
 */
package unnamed

internal suspend fun runSync(controller: AppController) {
    controller.syncer.syncNotifications()
}

internal suspend fun runLoad(controller: AppController) {
    controller.loader.load(SharedHelper())
}
